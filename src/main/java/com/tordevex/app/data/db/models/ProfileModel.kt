package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

// Профиль
@Entity(tableName = "profile")
class ProfileModel(
    @PrimaryKey val profileId: Int      // Айди профиля
)

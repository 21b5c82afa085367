// Stand-in for the crossword view library (not available from a registry), written from the app's calls.
package org.gallalia.ararat.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Snapshot of a CrosswordView: the letters of the grid (row-major, '\u0000' = empty), the cells
 * marked as cheated, and the selection (index of the selected word in Crossword.words, or -1,
 * and the cell index within that word).
 */
class CrosswordState(
    val height: Int,
    val width: Int,
    val letters: CharArray,
    val cheated: BooleanArray,
    val selectedWordIndex: Int,
    val selectedCell: Int,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeCharArray(letters)
        dest.writeBooleanArray(cheated)
        dest.writeInt(selectedWordIndex)
        dest.writeInt(selectedCell)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CrosswordState> {
            override fun createFromParcel(source: Parcel) = CrosswordState(
                height = source.readInt(),
                width = source.readInt(),
                letters = source.createCharArray() ?: CharArray(0),
                cheated = source.createBooleanArray() ?: BooleanArray(0),
                selectedWordIndex = source.readInt(),
                selectedCell = source.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CrosswordState>(size)
        }
    }
}

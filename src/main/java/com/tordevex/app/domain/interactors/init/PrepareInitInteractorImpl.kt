/*
 * Seeds the database from bundled JSON assets when no topics exist yet. Each asset named by a
 * two-letter prefix is parsed with Gson into InitData. Its topics are saved first, so that the
 * returned row ids can link each topic's games and words. After all assets are processed, a fixed
 * list of ranks is inserted.
 */
package com.tordevex.app.domain.interactors.init

import android.content.Context
import com.google.gson.Gson
import com.tordevex.app.data.db.datastores.GamesDao
import com.tordevex.app.data.db.datastores.RanksDao
import com.tordevex.app.data.db.datastores.TopicWordsDao
import com.tordevex.app.data.db.datastores.TopicsDao
import com.tordevex.app.data.db.models.GameModel
import com.tordevex.app.data.db.models.RankModel
import com.tordevex.app.data.db.models.TopicModel
import com.tordevex.app.data.db.models.TopicWordModel
import com.tordevex.app.domain.interactors.levels.create.GameType
import com.tordevex.app.domain.util.withBaseUrl
import java.io.IOException

class PrepareInitInteractorImpl(private val topicsDao: TopicsDao,
                                private val wordsDao: TopicWordsDao,
                                private val gamesDao: GamesDao,
                                private val ranksDao: RanksDao,
                                private val context: Context) : PrepareInitInteractor {


    /**
     * Reads a whole asset as UTF-8 text. It returns null on IOException, so prepare skips that
     * prefix through mapNotNull.
     */
    private fun loadJSONFromAsset(assetName: String): String? {

        return try {
            val inputStream = context.assets.open(assetName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()

            String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }

    }


    override fun prepare() {
        // Any existing topic means seeding already happened, so the whole method, ranks included,
        // does nothing.
        if (topicsDao.getAll().isNotEmpty()) return


        // Keeps each prefix paired with its JSON text, dropping prefixes whose asset could not be
        // read.
        val pairs = listOf("er", "ep", "eo", "ed", "eb").mapNotNull { prefix -> loadJSONFromAsset("$prefix.json")?.let { prefix to it } }

        pairs.forEach { (prefix, json) ->
            val init = Gson().fromJson(json, InitData::class.java)

            // The topic code is the prefix plus the topic number. For example, "er" and 3 give
            // "er3", the same key that GetTopicInteractorImpl.getByCode looks up.
            val topicModels = init.topics.map { data ->
                TopicModel(data.number, prefix + data.number, data.name, data.video_link,
                        data.audio_link?.withBaseUrl(), data.audio_img_link?.withBaseUrl())
            }
            // Relies on the returned ids being in the same order as topicModels, because
            // ids[index] below maps each parsed topic to its row.
            val ids = topicsDao.save(topicModels).map { it.toInt() }

            val gamesList = ArrayList<GameModel>()
            val wordsList = ArrayList<TopicWordModel>()

            // Collects every game and word of this asset, tagged with its topic's id, so each kind
            // is written in one batch.
            init.topics.forEachIndexed { index, topic ->
                val topicId = ids[index]
                gamesList.addAll(topic.games.map { GameModel(topicId, getGameType(it.type), it.task_text, it.count) })
                wordsList.addAll(topic.words.map {
                    TopicWordModel(it.local, it.learn, it.img_link?.withBaseUrl(), it.sound_link?.withBaseUrl(), topicId)
                })
            }

            // Words and games are saved after topics because they carry the topic ids obtained
            // above.
            wordsDao.save(wordsList)
            gamesDao.save(gamesList)
        }


        // Ten ranks are inserted once, after all assets are processed, in ascending order of their
        // numeric argument. This runs even if no asset could be loaded.
        ranksDao.insert(listOf(
                RankModel("", "Hamster", 0),
                RankModel("", "Rabbit", 10),
                RankModel("", "Cat", 25),
                RankModel("", "Dog", 45),
                RankModel("", "Horse", 80),
                RankModel("", "Panda", 120),
                RankModel("", "Bison", 180),
                RankModel("", "Crocodile", 250),
                RankModel("", "Elephant", 320),
                RankModel("", "Lion", 400)
        ))
    }

    /**
     * Maps the JSON type string to GameType by exact match. Any other string throws
     * IllegalStateException, which propagates out of prepare.
     */
    private fun getGameType(initData: String): GameType {
        return when (initData) {
            "LOCAL_BY_LEARN" -> GameType.LOCAL_BY_LEARN
            "LOCAL_BY_SOUND" -> GameType.LOCAL_BY_SOUND
            "CROSSWORD" -> GameType.CROSSWORD
            "IMAGE_BY_LEARN" -> GameType.IMAGE_BY_LEARN
            "LEARN_BY_IMAGE" -> GameType.LEARN_BY_IMAGE
            "LEARN_BY_LOCAL" -> GameType.LEARN_BY_LOCAL
            else -> throw IllegalStateException("Unknown type initData")
        }
    }
}

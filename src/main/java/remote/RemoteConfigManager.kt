package remote

import com.google.android.gms.tasks.Task
import org.json.JSONArray
import remotecache.ConfigSnapshot

/** The fetched configuration's cache and the handler of the A/B testing experiments. */
class RemoteConfigManager(val fetchedCache: ConfigCache, val abtHandler: ExperimentHandler?) {
    /** The cached task of a configuration, and what is stored of it. */
    class ConfigCache {
        /**
         * Null until a fetch task is stored. Once stored, the task's result may itself be null.
         */
        var cachedTask: Task<ConfigSnapshot?>? = null
        val storage: MutableMap<String, String> = HashMap()
    }

    /** Holds the experiments that are running. */
    class ExperimentHandler {
        val experiments: MutableList<Map<String, String>> = ArrayList()

        fun replaceAll(newExperiments: List<Map<String, String>>) {
            // Clearing first leaves exactly the new experiments, with none of the old kept.
            experiments.clear()
            experiments.addAll(newExperiments)
        }
    }

    companion object {
        /** Each experiment object of [json] as a map of its string values. */
        @JvmStatic
        fun toExperimentList(json: JSONArray): List<Map<String, String>> = (0 until json.length()).map { i ->
            val experiment = json.getJSONObject(i)
            // An empty array gives an empty list. getJSONObject throws if an element is not an
            // object.
            experiment.keys().asSequence().associateWith { experiment.getString(it) }
        }
    }
}

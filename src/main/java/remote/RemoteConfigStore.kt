package remote

import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.function.BiConsumer

// Listens to parameter reads and keeps, per key, the container that served it.
class RemoteConfigStore : BiConsumer<String, ConfigContainer> {
    val activeContainers = HashMap<String, ConfigContainer>()

    override fun accept(key: String, container: ConfigContainer) {
        activeContainers[key] = container
    }
}

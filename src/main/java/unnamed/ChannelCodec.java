/*
 * Turns a message list into a JSON array string. Each registered instance becomes its numeric id,
 * and every other element goes through JSONObject.wrap.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Encodes a message list as JSON; a registered instance goes as its id. */
final class ChannelCodec {
    private final Registry registry;

    ChannelCodec(Registry registry) {
        this.registry = registry;
    }

    String encode(List<?> message) {
        JSONArray array = new JSONArray();
        for (Object element : message) {
            // The lookup goes by identity, so an equal but distinct object is wrapped rather than
            // replaced by an id.
            Long id = registry.idOf(element);
            array.put(id != null ? id : JSONObject.wrap(element));
        }
        return array.toString();
    }
}

/*
 * Lets an object write itself into a JsonWriter that is already open; an IOException from the
 * writer passes through to the caller.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}

package cct;

/**
 * Stand-in for datatransport's CCT LogResponse reader under this name (a Google event-upload library, not rebuilt): reads nextRequestWaitMillis from the server's JSON reply.
 */
public final class JsonParser {
    public long nextRequestMs;

    public static JsonParser parse(java.io.Reader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            text.append(buffer, 0, read);
        }
        JsonParser result = new JsonParser();
        try {
            result.nextRequestMs = new org.json.JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L);
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
        return result;
    }
}

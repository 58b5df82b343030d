package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Collects Gson settings, then makes the Gson that writes and reads with them. */
public class JsonSerializer {
    private final GsonBuilder builder = new GsonBuilder();
    /** How field names are written; null keeps them as declared. */
    public FieldNamingPolicy namingPolicy;

    /** Only fields marked with @Expose are written and read. */
    public void excludeUnmarkedFields() {
        builder.excludeFieldsWithoutExposeAnnotation();
    }

    /** Accepts loosely formed JSON, such as the config strings that remote config hands over. */
    public void configure() {
        builder.setLenient();
    }

    public Gson create() {
        return builder.create();
    }

    /** The Gson with the settings and the naming policy. */
    public Gson build() {
        if (namingPolicy != null) {
            builder.setFieldNamingPolicy(namingPolicy);
        }
        return builder.create();
    }
}

package app.model;

/**
 * A KeyValue row: a value under its key; no JSON mapping, only the key has a getter.
 */
public class Label {
    public String value;
    public String key;

    public String getKey() { return key; }
}

package app.model;

/**
 * Plain pair of strings with no JSON mapping; only second has a getter.
 */
public class Label {
    public String first;
    public String second;

    public String getSecond() { return second; }
}

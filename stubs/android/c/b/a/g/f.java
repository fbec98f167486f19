// Stand-in for Glide's RequestOptions: j() gives options asking for a circle crop.
package c.b.a.g;

public class f {
    public boolean circleCrop;

    public static f j() {
        f options = new f();
        options.circleCrop = true;
        return options;
    }
}

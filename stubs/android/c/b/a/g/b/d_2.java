// Stand-in for Glide's Transition: the loader passes none (null), since images are set at once.
package c.b.a.g.b;

public interface d_2 {
}

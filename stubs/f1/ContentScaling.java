// Stand-in for Compose's ContentScale, shrunk to f1.ContentScaling; sizes and scale factors are packed floats in a long.
package f1;

public interface ContentScaling {
}

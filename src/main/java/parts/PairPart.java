/*
 * Two strings fixed at construction; null is kept as given.
 */
package parts;

public final class PairPart {
    public final String first;
    public final String second;

    public PairPart(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

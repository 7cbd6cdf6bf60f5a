/*
 * Three strings fixed at construction in order; there are no checks, so null is stored as given.
 */
package parts;

public final class TriplePart {
    public final String first;
    public final String second;
    public final String third;

    public TriplePart(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

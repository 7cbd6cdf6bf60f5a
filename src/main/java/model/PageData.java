/*
 * Immutable; ContentScreenParts.load fills title with the fetched address and content with the
 * response body.
 */
package model;

/** A page the content screen shows: its title and content. */
public final class PageData {
    public final String title;
    public final String content;

    public PageData(String title, String content) {
        this.title = title;
        this.content = content;
    }
}

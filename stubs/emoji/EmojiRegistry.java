// Stand-in for emoji2's shrunk MetadataRepo: the root of the emoji trie.
package emoji;

public final class EmojiRegistry {
    public final Object rootNode = new androidx.emoji2.text.x_2();
}

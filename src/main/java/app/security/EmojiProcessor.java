/*
 * Finds emoji sequences in text by walking a code-point trie and hands each match to a callback;
 * it also deletes a whole emoji span with one key press. process drives a small state machine over
 * the text. Unless replaceAll is set, it uses hasGlyph to skip sequences the font can already
 * draw, and it returns the callback's result. The three constructors fill the same untyped fields
 * with different objects. process casts repository to EmojiRegistry and hasGlyph casts checker to
 * DefaultGlyphChecker, which are the types the first constructor supplies.
 */
package app.security;

import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class EmojiProcessor {

    public static volatile EmojiProcessor instance;

    public final Object source;
    public final Object repository;
    public final Object checker;
    /**
     * Handed to the matcher: false from the first constructor, the manager's initialized flag from
     * the second, and the given flag from the third.
     */
    public final boolean defaultStyle;
    /**
     * Cast to int[] by process and passed to the matcher; null from the first constructor.
     */
    public Object styleExceptions;

    public EmojiProcessor(emoji.EmojiRegistry registry, store.ArrayStore arrayStore, androidx.emoji2.text.DefaultGlyphChecker glyphChecker, Set set) {
        this.source = arrayStore;
        this.repository = registry;
        this.checker = glyphChecker;
        this.defaultStyle = false;
        this.styleExceptions = null;
        // The fields are assigned before this loop because process reads repository,
        // styleExceptions and defaultStyle. Each set entry is an array of code points, which
        // becomes a String and is run through process with maxEmojis 1 and replaceAll true, so the
        // exclusion callback receives at most one match per entry.
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                int[] codePoints = (int[]) it.next();
                String str = new String(codePoints, 0, codePoints.length);
                androidx.emoji2.text.t_2 exclusionCallback = new androidx.emoji2.text.t_2(str);
                process(str, 0, str.length(), 1, true, exclusionCallback);
            }
        }
    }

    public EmojiProcessor(app.crypto.AutoInitManager manager) {
        this.source = manager;
        this.repository = new launcher.LauncherHolder(this);
        this.checker = new ProcessorCallback(this, 0);
        this.styleExceptions = new ProcessorCallback(this, 1);
        this.defaultStyle = manager.initialized;
    }

    public EmojiProcessor(boolean enabled, config.ConfigSource configSource) {
        this.defaultStyle = enabled;
        this.source = configSource;
        this.repository = store.StoreProvider.create();
        this.checker = new ArrayList();
    }

    /**
     * Acts only for a key event with no modifier keys and a collapsed cursor. It removes the first
     * emoji span whose end (backspace) or start (forward delete) touches the cursor, or that
     * strictly contains it, so a multi-char emoji goes in one press; e.g. a span at 4..6 with the
     * cursor at 6 and backspace deletes 4..6. Returns false to let normal deletion run.
     */
    public static boolean deleteEmojiSpan(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        int selectionStart;
        int selectionEnd;
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState()) && (selectionStart = Selection.getSelectionStart(editable)) != -1 && (selectionEnd = Selection.getSelectionEnd(editable)) != -1 && selectionStart == selectionEnd) {
            androidx.emoji2.text.EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, androidx.emoji2.text.EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                for (androidx.emoji2.text.EmojiSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    if (forwardDelete && spanStart == selectionStart) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                    if (!forwardDelete && spanEnd == selectionStart) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                    if (selectionStart > spanStart && selectionStart < spanEnd) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Caches the answer in the two low bits of metadata.c: 0 means not yet checked, 2 means
     * drawable and 1 means not drawable. On the first call it copies chars start..end into the
     * reused builder b, creating it if absent, and asks GlyphChecker.check with the checker's
     * TextPaint.
     */
    public final boolean hasGlyph(CharSequence charSequence, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer metadata) {
        if ((metadata.c & 3) == 0) {
            table.ByteTableReader reader = metadata.d();
            int offset = reader.offset(8);
            if (offset != 0) {
                reader.buffer.getShort(offset + reader.position);
            }
            androidx.emoji2.text.DefaultGlyphChecker glyphChecker = (androidx.emoji2.text.DefaultGlyphChecker) this.checker;
            glyphChecker.getClass();
            if (androidx.emoji2.text.DefaultGlyphChecker.b.get() == null) {
                androidx.emoji2.text.DefaultGlyphChecker.b.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) androidx.emoji2.text.DefaultGlyphChecker.b.get();
            builder.setLength(0);
            while (start < end) {
                builder.append(charSequence.charAt(start));
                start++;
            }
            TextPaint textPaint = glyphChecker.a;
            String text = builder.toString();
            int apiLevel = glyph.GlyphConstants.API_LEVEL;
            boolean check = glyph.GlyphChecker.check(textPaint, text);
            // The bit with value 4 is kept; e.g. c=4 with check true gives 4|2=6, and a later read
            // gives 6&3=2, so the method returns true.
            metadata.c = metadata.c & 4 | (check ? 2 : 1);
        }
        return (metadata.c & 3) == 2;
    }

    /**
     * Scans from start to end, stopping after maxEmojis matches or when callback.d returns false.
     * Each match spans start..current, and the value of callback.b() is returned. Action 1 means
     * no emoji begins at start, so the scan skips one code point; action 2 means the sequence
     * continues, so current advances; action 3 means a sequence ended before current, so it is
     * reported and the scan restarts there.
     */
    public final Object process(CharSequence charSequence, int start, int end, int maxEmojis, boolean replaceAll, androidx.emoji2.text.s_2 callback) {
        androidx.emoji2.text.x_2 rootNode = (androidx.emoji2.text.x_2) ((emoji.EmojiRegistry) this.repository).rootNode;
        int[] exceptions = (int[]) this.styleExceptions;
        boolean useDefaultStyle = this.defaultStyle;
        androidx.emoji2.text.u_2 machine = new androidx.emoji2.text.u_2(rootNode, useDefaultStyle, exceptions);
        // Holds the code point at current, read one step ahead; codePointAt joins surrogate pairs,
        // so charCount below steps 1 or 2 chars.
        int codePointAt = Character.codePointAt(charSequence, start);
        boolean keepGoing = true;
        int count = 0;
        int current = start;
        while (current < end && count < maxEmojis && keepGoing) {
            SparseArray children = machine.c.a;
            androidx.emoji2.text.x_2 next = children == null ? null : (androidx.emoji2.text.x_2) children.get(codePointAt);
            int mode = machine.a;
            androidx.emoji2.text.x_2 root = machine.b;
            int action;
            // mode 2 means a sequence is being matched; 65038 and 65039 are the text and emoji variation selectors
            if (mode != 2) {
                if (next != null) {
                    machine.a = 2;
                    machine.c = next;
                    machine.f = 1;
                    action = 2;
                } else {
                    machine.a = 1;
                    machine.c = root;
                    machine.f = 0;
                    action = 1;
                }
            } else if (next != null) {
                machine.c = next;
                machine.f++;
                action = 2;
            } else if (codePointAt == 65038) {
                machine.a = 1;
                machine.c = root;
                machine.f = 0;
                action = 1;
            } else if (codePointAt == 65039) {
                // An emoji selector is consumed without moving in the trie, so the sequence stays
                // open.
                action = 2;
            } else if (machine.c.b != null && (machine.f != 1 || machine.a())) {
                machine.d = machine.c;
                machine.a = 1;
                machine.c = root;
                machine.f = 0;
                action = 3;
            } else {
                machine.a = 1;
                machine.c = root;
                machine.f = 0;
                action = 1;
            }
            machine.e = codePointAt;
            if (action == 1) {
                // On no match, start moves past one code point and current follows it; a surrogate
                // pair advances both by 2.
                start += Character.charCount(Character.codePointAt(charSequence, start));
                if (start < end) {
                    codePointAt = Character.codePointAt(charSequence, start);
                }
                current = start;
            } else if (action == 2) {
                current += Character.charCount(codePointAt);
                if (current < end) {
                    codePointAt = Character.codePointAt(charSequence, current);
                }
            } else if (action == 3) {
                // current is not advanced for action 3, so the code point that ended the match is
                // examined again from root on the next pass.
                if (replaceAll || !hasGlyph(charSequence, start, current, machine.d.b)) {
                    keepGoing = callback.d(charSequence, start, current, machine.d.b);
                    count++;
                }
                start = current;
            }
        }
        boolean matched;
        // A sequence still open when the text ends is judged by the same rule, with f > 1 instead
        // of f != 1, so a trailing emoji is still reported.
        if (machine.a == 2 && machine.c.b != null && (machine.f > 1 || machine.a())) {
            matched = true;
        } else {
            matched = false;
        }
        if (matched && count < maxEmojis && keepGoing && (replaceAll || !hasGlyph(charSequence, start, current, machine.c.b))) {
            callback.d(charSequence, start, current, machine.c.b);
        }
        return callback.b();
    }
}

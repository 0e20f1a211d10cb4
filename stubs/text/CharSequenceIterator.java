package text;

import java.text.CharacterIterator;

/** Stand-in for a text library's character iterator over the first end characters of a char sequence. */
public final class CharSequenceIterator implements CharacterIterator {
    private final CharSequence text;
    private final int end;
    private int index;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
    }

    @Override
    public char first() {
        index = 0;
        return current();
    }

    @Override
    public char last() {
        index = end > 0 ? end - 1 : 0;
        return current();
    }

    @Override
    public char current() {
        return index < end ? text.charAt(index) : DONE;
    }

    @Override
    public char next() {
        if (index < end) {
            index++;
        }
        return current();
    }

    @Override
    public char previous() {
        if (index <= 0) {
            return DONE;
        }
        index--;
        return current();
    }

    @Override
    public char setIndex(int position) {
        if (position < 0 || position > end) {
            throw new IllegalArgumentException("invalid position");
        }
        index = position;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return end;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object clone() {
        CharSequenceIterator copy = new CharSequenceIterator(text, end);
        copy.index = index;
        return copy;
    }
}

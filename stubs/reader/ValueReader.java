package reader;

/**
 * Stand-in for fastjson2's ObjectReader under this name: a custom reader class a field may name.
 */
public interface ValueReader {
}

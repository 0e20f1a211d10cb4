package app.iterator;

/** Stand-in for a persistent-collections library's map node under this name: the map its entries belong to. */
public class PairMap {
}

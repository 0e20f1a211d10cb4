package ads;

/**
 * What a pre-bid adapter (cardgameAdAdapter) is handed with a load request: the holder that goes
 * on to load the MAX unit once the bid is back.
 */
public interface LoadCallback {
}

package ad;

/**
 * The insert statement of the ad table's DAO; kind 0 is the card_ad_data row.
 */
public final class AdStatementAdapter {
    public final int kind;

    public AdStatementAdapter(int kind) {
        this.kind = kind;
    }
}

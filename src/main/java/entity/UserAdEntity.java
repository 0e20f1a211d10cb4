package entity;

/**
 * One row of the ad table (card_ad_data): the counters and revenue sums kept for one ad type.
 */
public class UserAdEntity {
    public long uid;
    public String placeId;
    public int adType;
    public double lastRevenue;
    public double totalRevenue;
    public double firstRevenueSum;
    public int firstRevenueCount;
    public int impressionCount;
    public int closeCount;
    public int clickCount;
}

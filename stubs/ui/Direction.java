package ui;

/** Stand-in for an ad SDK's slide directions (BidMachine, an ad SDK, not rebuilt). */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public Direction opposite() {
        switch (this) {
            case Left:
                return Right;
            case Right:
                return Left;
            case Top:
                return Bottom;
            default:
                return Top;
        }
    }
}

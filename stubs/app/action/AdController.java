package app.action;

/**
 * Stand-in for BidMachine rendering's AdController under this name (an ad SDK, not rebuilt): the controller that reports load results; it holds nothing here.
 */
public class AdController {
}

package app.transport;

/**
 * Stand-in for the InMobi SDK's response holder under this name (an ad SDK, not rebuilt).
 */
public class TransportOutput {
}

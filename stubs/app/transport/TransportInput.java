package app.transport;

/**
 * Stand-in for the InMobi SDK's request type under this name (an ad SDK, not rebuilt).
 */
public class TransportInput {
}

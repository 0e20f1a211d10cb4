package datasource;

/**
 * Stand-in for Media3's DataSource under the name Moloco's bundled player uses (a video player
 * library, not rebuilt).
 */
public interface DataSource {
}

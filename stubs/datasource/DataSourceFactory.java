package datasource;

/**
 * Stand-in for Media3's DataSource.Factory under the name Moloco's bundled player uses (a video
 * player library, not rebuilt).
 */
public interface DataSourceFactory {
    DataSource createDataSource();
}

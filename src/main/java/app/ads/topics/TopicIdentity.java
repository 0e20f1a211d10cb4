/*
 * Value naming a topic by taxonomy version, model version and topic code. Two instances are equal
 * only when all three match, and hashCode mixes the same three fields.
 */
package app.ads.topics;

public final class TopicIdentity {

  public final long taxonomyVersion;

  public final long modelVersion;

  public final int topicCode;

  public TopicIdentity(long taxonomyVersion, long modelVersion, int topicCode) {
    this.taxonomyVersion = taxonomyVersion;
    this.modelVersion = modelVersion;
    this.topicCode = topicCode;
  }

  @Override
   public boolean equals(Object other) {
    return this == other
      || (other instanceof TopicIdentity topicIdentity
      && taxonomyVersion == topicIdentity.taxonomyVersion
      && modelVersion == topicIdentity.modelVersion
      && topicCode == topicIdentity.topicCode);
  }

  @Override
   public int hashCode() {
    // The hash is 31*(31*h(taxonomy)+h(model))+code; for example, versions 1 and 1 with code 5
    // give 31*32+5 = 997.
    int result = Long.hashCode(taxonomyVersion);
    result = 31 * result + Long.hashCode(modelVersion);
    result = 31 * result + Integer.hashCode(topicCode);
    return result;
  }

  @Override
   public String toString() {
    return "Topic { TaxonomyVersion="
      + taxonomyVersion
      + ", ModelVersion="
      + modelVersion
      + ", TopicCode="
      + topicCode
      + " }";
  }
}

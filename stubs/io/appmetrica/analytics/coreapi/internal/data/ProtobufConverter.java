package io.appmetrica.analytics.coreapi.internal.data;

/** Stand-in for AppMetrica's model/proto converter interface (an analytics SDK, not rebuilt). */
public interface ProtobufConverter<M, P> {
    M toModel(P value);

    P fromModel(M value);
}

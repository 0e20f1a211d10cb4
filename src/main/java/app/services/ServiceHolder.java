/*
 * Holds one ListenerAdapter, which AdapterFactory builds from ServiceInitializers.DEFAULT when the
 * class initializes.
 */
package app.services;

import app.bidding.ListenerAdapter;

import factory.AdapterFactory;

public abstract class ServiceHolder {
  public static final ListenerAdapter services = AdapterFactory.create(ServiceInitializers.DEFAULT);
}

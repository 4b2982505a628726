/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.internal;

public final class EmptyHolder {}

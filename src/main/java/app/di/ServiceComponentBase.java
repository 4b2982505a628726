/*
 * Service-level component type that exposes the service injector under the generated-component
 * marker.
 */
package app.di;

public abstract class ServiceComponentBase implements hiltsupport.ServiceEntryPoints.ServiceInjector,
        generated.GeneratedComponent {}

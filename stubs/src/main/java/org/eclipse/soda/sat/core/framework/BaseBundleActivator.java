// Stand-in for SAT's BaseBundleActivator.
package org.eclipse.soda.sat.core.framework;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class BaseBundleActivator implements BundleActivator {
	private BundleContext context;

	public void start(BundleContext context) throws Exception {
		this.context = context;
		for (String name : getImportedServiceNames()) {
			// Throws on an absent service, unlike SAT, which waits until all are registered.
			if (context.getServiceReference(name) == null) {
				throw new IllegalStateException("Missing imported service: " + name);
			}
		}
		activate();
	}

	public void stop(BundleContext context) throws Exception {
		deactivate();
	}

	protected Object getImportedService(String name) {
		return context.getService(context.getServiceReference(name));
	}

	protected abstract void activate();

	protected abstract void deactivate();

	protected abstract String[] getImportedServiceNames();
}

/*
 * Bundle activator that creates a SerialDetector on activation and binds it to the logger, system
 * manager and USB-to-serial manager, fetched by service name. On deactivation it unbinds the
 * detector and drops it.
 */
package com.quaradex.tooling.target.device.serial.detector.bundle;

import com.quaradex.core.logger.service.IEsfLoggerService;
import com.quaradex.core.system.manager.service.ISystemManagerService;
import com.quaradex.device.usb.manager.usb2serial.service.IUsb2SerialManagerService;
import com.quaradex.tooling.target.device.serial.detector.SerialDetector;

import org.eclipse.soda.sat.core.framework.BaseBundleActivator;

public class Activator extends BaseBundleActivator {
	private SerialDetector serialDetector = null;

	protected void activate() {
		this.serialDetector = new SerialDetector();
		this.serialDetector.bind(this.getIEsfLoggerService(), this.getISystemManagerService(),
				this.getIUsb2SerialManagerService());
	}

	/**
	 * Assumes activate ran first. The detector is unbound before the field is cleared, so it can
	 * still unregister its listener.
	 */
	protected void deactivate() {
		this.serialDetector.unbind();
		this.serialDetector = null;
	}

	private IEsfLoggerService getIEsfLoggerService() {
		return (IEsfLoggerService) this.getImportedService(IEsfLoggerService.SERVICE_NAME);
	}

	private ISystemManagerService getISystemManagerService() {
		return (ISystemManagerService) this.getImportedService(ISystemManagerService.SERVICE_NAME);
	}

	private IUsb2SerialManagerService getIUsb2SerialManagerService() {
		return (IUsb2SerialManagerService) this.getImportedService(IUsb2SerialManagerService.SERVICE_NAME);
	}

	/**
	 * Names the three services that the private getters fetch with getImportedService. A service
	 * that is added to bind must also be listed here.
	 */
	protected String[] getImportedServiceNames() {
		return new String[] { IEsfLoggerService.SERVICE_NAME, ISystemManagerService.SERVICE_NAME,
				IUsb2SerialManagerService.SERVICE_NAME };
	}
}

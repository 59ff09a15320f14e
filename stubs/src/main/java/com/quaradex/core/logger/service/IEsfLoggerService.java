// Stand-in for ESF's IEsfLoggerService.
package com.quaradex.core.logger.service;

public interface IEsfLoggerService {
	String SERVICE_NAME = IEsfLoggerService.class.getName();

	void logInfo(String message);
}

// Stand-in for the ESF runtime.
package stubs;

import com.quaradex.core.logger.service.IEsfLoggerService;
import com.quaradex.core.system.manager.service.EsfSerialPort;
import com.quaradex.core.system.manager.service.ISystemManagerService;
import com.quaradex.device.usb.manager.usb2serial.service.IUsb2SerialManagerService;
import com.quaradex.device.usb.manager.usb2serial.service.Usb2SerialListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

public class EsfHost implements IUsb2SerialManagerService, ISystemManagerService {
	private final ArrayList<Usb2SerialListener> listeners = new ArrayList<>();
	private final ArrayList<EsfSerialPort> comPorts = new ArrayList<>();

	public EsfHost(BundleContext context, IEsfLoggerService logger, String... ports) {
		for (String port : ports) {
			comPorts.add(new EsfSerialPort(port));
		}
		context.registerService(IEsfLoggerService.SERVICE_NAME, logger, null);
		context.registerService(new String[] { ISystemManagerService.SERVICE_NAME,
				IUsb2SerialManagerService.SERVICE_NAME }, this, null);
	}

	public void registerListener(Usb2SerialListener listener) {
		listeners.add(listener);
	}

	public void unregisterListener(Usb2SerialListener listener) {
		listeners.remove(listener);
	}

	public ArrayList getAllComPorts() {
		return comPorts;
	}

	public void fire(String event) {
		String[] words = event.trim().split("\\s+");
		if (words.length != 5) {
			return;
		}
		for (Usb2SerialListener listener : listeners) {
			if (words[0].equals("attach")) {
				listener.usb2SerialDeviceAttached(words[1], words[2], words[3], words[4]);
			} else if (words[0].equals("detach")) {
				listener.usb2SerialDeviceDetached(words[1], words[2], words[3], words[4]);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		HashMap<String, String> config = new HashMap<>();
		config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "com.quaradex.core.logger.service,"
				+ "com.quaradex.core.system.manager.service,com.quaradex.device.usb.manager.usb2serial.service,"
				+ "org.eclipse.soda.sat.core.framework");
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put("felix.resolver.parallelism", "1");
		Felix felix = new Felix(config);
		felix.start();
		EsfHost host = new EsfHost(felix.getBundleContext(), System.out::println,
				Arrays.copyOfRange(args, 1, args.length));
		felix.getBundleContext().installBundle(new File(args[0]).toURI().toString()).start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			host.fire(in.nextLine());
		}
		felix.stop();
		felix.waitForStop(0);
	}
}

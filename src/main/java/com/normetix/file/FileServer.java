package com.normetix.file;

import com.normetix.file.component.impl.FileServiceImpl;
import com.normetix.file.config.FileInfoConfig;

/**
 * The file server: serves FileServiceImpl under the identity "FileService" on the endpoints of
 * FileService.Endpoints in the server settings, until it is stopped.
 */
public class FileServer extends Ice.Application {

	@Override
	public int run(String[] args) {
		// The adapter name makes Ice read this server's endpoints from the property
		// FileService.Endpoints.
		Ice.ObjectAdapter adapter = communicator().createObjectAdapter("FileService");
		adapter.add(new FileServiceImpl(), Ice.Util.stringToIdentity("FileService"));
		adapter.activate();
		// Blocks until the communicator is shut down; if run returned earlier, Ice.Application
		// would destroy the communicator and stop serving.
		communicator().waitForShutdown();
		return 0;
	}

	public static void main(String[] args) {
		// The third argument is the config file loaded into the communicator's properties; the
		// exit code is run's return value.
		System.exit(new FileServer().main("FileServer", args, FileInfoConfig.PROP_FILE_NAME + ".properties"));
	}
}

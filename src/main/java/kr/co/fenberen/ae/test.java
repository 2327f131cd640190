/*
 * Runs one IN-AE session against a CSE: initialise the AE, replace the subscription on the MN-AE's
 * container, start receiving through the recv callback, then post four fixed messages in a long
 * loop. The single InAE instance carries the CSE URL, AE ID, auth header, polling-channel URI and
 * request counter between calls, so initInAe has to run before anything else. Results are only
 * printed, and a failed remove, add or send does not stop the run.
 */
package kr.co.fenberen.ae;

public class test {

	/**
	 * These are kept in their encoded form and passed unchanged to sendMessage as the message
	 * body.
	 */
	private static String streetLightOnMsg  = "ewogICAgIm1zZ0lkIjogIjIwMTYxMTA3MTM1NDQwNDA4IiwKICAgICJ0byI6ICJERVZfTUdSIiwKICAgICJtc2dUeXBlIjogNSwKICAgICJmcm9tIjogIklPVDsxIiwKICAgICJmdW5jdGlvbklkIjogMTExNDAxMDAsCiAgICAic2Vzc2lvbklkIjogIklPVF9BXzIwMTYxMTA3MTM1NDQwNDA4IiwKICAgICJjdCI6IHsKICAgICAgICAiZGV2Q2F0IjogMTIsCiAgICAgICAgImd3SWQiOiAiMSIsCiAgICAgICAgInByb3BlcnRpZXMiOiBbCiAgICAgICAgICAgIHsKICAgICAgICAgICAgICAgICJ2YWx1ZSI6IDEsCiAgICAgICAgICAgICAgICAiaW5zdGFuY2VJZCI6IDAsCiAgICAgICAgICAgICAgICAibGFiZWwiOiAic3RyZWV0bGlnaHQiLAogICAgICAgICAgICAgICAgInVpQ29tcG9uZW50VHlwZSI6IDEKICAgICAgICAgICAgfQogICAgICAgIF0sCiAgICAgICAgInByb3BlcnRpZXNUeXBlIjogMywKICAgICAgICAiZGV2aWNlSWQiOiAiMDAwMDAwMDAiLAogICAgICAgICJ1c2VySWQiOiAiSU9UOzEiCiAgICB9Cn0=";
	private static String streetLightOffMsg = "ewogICAgIm1zZ1R5cGUiOiA1LAogICAgInRvIjogIkRFVl9NR1IiLAogICAgImZyb20iOiAiSU9UOzAwMDAwMDAwIiwKICAgICJzZXNzaW9uSWQiOiAiSU9UX0FfMjAxNjExMjkxMTA5NDg3MDIiLAogICAgIm1zZ0lkIjogIjIwMTYxMTI5MTEwOTQ4NzAyIiwKICAgICJmdW5jdGlvbklkIjogMTExNDAxMDAsCiAgICAiY3QiOiB7CiAgICAgICAgImd3SWQiOiAiU0cxMDEtMTAwIiwKICAgICAgICAiZGV2Q2F0IjogMTIsCiAgICAgICAgImRldmljZUlkIjogIjAwMDAwMDAwIiwKICAgICAgICAidXNlcklkIjogIklPVDswMDAwMDAwMCIsCiAgICAgICAgInByb3BlcnRpZXNUeXBlIjogMywKICAgICAgICAicHJvcGVydGllcyI6IFsKICAgICAgICAgICAgewogICAgICAgICAgICAgICAgInVpQ29tcG9uZW50VHlwZSI6IDEsCiAgICAgICAgICAgICAgICAiaW5zdGFuY2VJZCI6IDAsCiAgICAgICAgICAgICAgICAibGFiZWwiOiAic3RyZWV0bGlnaHQiLAogICAgICAgICAgICAgICAgInZhbHVlIjogMAogICAgICAgICAgICB9CiAgICAgICAgXQogICAgfQp9";
	private static String sirenOnMsg = "ewogICAgIm1zZ1R5cGUiOiA1LAogICAgInRvIjogIkRFVl9NR1IiLAogICAgImZyb20iOiAiSU9UOzAwMDAwMDAwIiwKICAgICJzZXNzaW9uSWQiOiAiSU9UX0FfMjAxNjExMjkxMTExMzY5NTIiLAogICAgIm1zZ0lkIjogIjIwMTYxMTI5MTExMTM2OTUyIiwKICAgICJmdW5jdGlvbklkIjogMTExNDAxMDAsCiAgICAiY3QiOiB7CiAgICAgICAgImd3SWQiOiAiU0cxMDEtMTAwIiwKICAgICAgICAiZGV2Q2F0IjogMTIsCiAgICAgICAgImRldmljZUlkIjogIjAwMDAwMDAwIiwKICAgICAgICAidXNlcklkIjogIklPVDswMDAwMDAwMCIsCiAgICAgICAgInByb3BlcnRpZXNUeXBlIjogMywKICAgICAgICAicHJvcGVydGllcyI6IFsKICAgICAgICAgICAgewogICAgICAgICAgICAgICAgInVpQ29tcG9uZW50VHlwZSI6IDEsCiAgICAgICAgICAgICAgICAiaW5zdGFuY2VJZCI6IDEsCiAgICAgICAgICAgICAgICAibGFiZWwiOiAid2FybmluZ2xpZ2h0IiwKICAgICAgICAgICAgICAgICJ2YWx1ZSI6IDEKICAgICAgICAgICAgfQogICAgICAgIF0KICAgIH0KfQ==";
	private static String sirenOffMsg = "ewogICAgIm1zZ1R5cGUiOiA1LAogICAgInRvIjogIkRFVl9NR1IiLAogICAgImZyb20iOiAiSU9UOzAwMDAwMDAwIiwKICAgICJzZXNzaW9uSWQiOiAiSU9UX0FfMjAxNjExMjkxMTEyNDA3ODkiLAogICAgIm1zZ0lkIjogIjIwMTYxMTI5MTExMjQwNzg5IiwKICAgICJmdW5jdGlvbklkIjogMTExNDAxMDAsCiAgICAiY3QiOiB7CiAgICAgICAgImd3SWQiOiAiU0cxMDEtMTAwIiwKICAgICAgICAiZGV2Q2F0IjogMTIsCiAgICAgICAgImRldmljZUlkIjogIjAwMDAwMDAwIiwKICAgICAgICAidXNlcklkIjogIklPVDswMDAwMDAwMCIsCiAgICAgICAgInByb3BlcnRpZXNUeXBlIjogMywKICAgICAgICAicHJvcGVydGllcyI6IFsKICAgICAgICAgICAgewogICAgICAgICAgICAgICAgInVpQ29tcG9uZW50VHlwZSI6IDEsCiAgICAgICAgICAgICAgICAiaW5zdGFuY2VJZCI6IDEsCiAgICAgICAgICAgICAgICAibGFiZWwiOiAid2FybmluZ2xpZ2h0IiwKICAgICAgICAgICAgICAgICJ2YWx1ZSI6IDAKICAgICAgICAgICAgfQogICAgICAgIF0KICAgIH0KfQ==";
	
	/**
	 * getMnAeId joins these two values into "omnipass-c_SG101_IOT_AGENT_SG101-100", the name
	 * passed to the container, subscription and contentInstance calls.
	 */
	private static String mnCseId = "omnipass-c";
	private static String mnAeId = "SG101_IOT_AGENT_SG101-100";
	
	public static void main(String[] args) {
		InAE inae = new InAE();
		int resCode = 0;
		// The IN-CSE's address is the first argument when one is given.
		String inCseIp = args.length > 0 ? args[0] : "203.0.113.10";
		// The timeout of 60 is in seconds, and initInAe turns it into 60000 ms for connect and
		// read. A null auth key leaves AUTH_KEY unset, so no Authorization header is sent.
		resCode = inae.initInAe("sample-in/sample-cse", inCseIp, 8080, "galaxy_test_225", null, 60);
		// -1000 means the AE resource was neither found nor created. The run stops here because
		// every later call depends on it.
		if(resCode < 0){
			if(resCode == -1000){
				System.out.println("Ae Craete Error ");
			}else if(resCode == -1001){
				System.out.println("PollingChannel Create Error ");
			}
			return;
		}
		
		// Removing first makes the following addSubscription create a new subscription rather than
		// find an existing one. -1000 comes from the subscription lookup failing.
		resCode = inae.removeSubscription(mnCseId, mnAeId);
		if(resCode == -1000){
			System.out.println("container resource is not exist");
			System.out.println("MN-AE not initialized not yet");
		}else if(resCode == -1001){
			System.out.println("Subscription Remove Error ");
		}
		
		// addSubscription first blocks in setPCURI until a polling channel is found or created. It
		// then needs the MN-AE's status container, which gives -1000 if missing.
		resCode = inae.addSubscription(mnCseId, mnAeId);
		if(resCode == -1000){
			System.out.println("container resource is not exist");
			System.out.println("MN-AE not initialized not yet");
		}else if(resCode == -1001){
			System.out.println("Subscription Create Error ");
		}else{
			// recvMessage reuses the PCURI set during addSubscription and polls on its own thread.
			inae.recvMessage(new recv());
		}
				
		
		// The loop runs 10000 rounds of four posts, 50 ms apart, which is 2000 s of sleeping
		// alone. Any exception, such as an interrupted sleep, ends the whole loop.
		try {
			for(int i=0; i < 10000; i++){
				resCode = inae.sendMessage(mnCseId, mnAeId, streetLightOnMsg);
				Thread.sleep(50);
				resCode = inae.sendMessage(mnCseId, mnAeId, streetLightOffMsg);
				Thread.sleep(50);
				resCode = inae.sendMessage(mnCseId, mnAeId, sirenOnMsg);
				Thread.sleep(50);
				resCode = inae.sendMessage(mnCseId, mnAeId, sirenOffMsg);
				Thread.sleep(50);
				System.out.println("index = "+i);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.out.println("========================end of test=========================");
	}

}

/*
 * Sends single UDP datagrams from one socket opened at construction, then sleeps for a
 * caller-given time after each send attempt. A shared volatile stop flag can be set by interrupt()
 * from another thread, by a host name that does not resolve, or by an interrupted sleep. When a
 * send call sees the flag set after its sleep, it closes the socket. close() is synchronized and
 * guarded by mIsClosed, so calls from sendData and finalize close the socket at most once.
 */
package com.talrarex.wificonfiglib.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UDPSocketClient {
	private static final String TAG = "UDPSocketClient";
	private DatagramSocket mSocket;
	private volatile boolean mIsStop;
	private volatile boolean mIsClosed;

	public UDPSocketClient(){
		try {
			mSocket = new DatagramSocket();
			mIsStop = false;
			mIsClosed = false;
		} catch (SocketException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void finalize() throws Throwable {
		close();

		super.finalize();
	}

	public void interrupt(){
		mIsStop = true;
	}

	public synchronized void close(){
		// The guard makes repeat calls harmless, since sendData, finalize and callers may all
		// reach close().
		if (!mIsClosed) {
			mSocket.close();
			mIsClosed = true;
		}
	}

	public void sendData(byte[] data,byte[][] aData,String targetIp,int targetPort,long timeOut){
		// aData must be non-null here because its length is read to fill the size argument.
		sendData(data,aData,0,aData.length,targetIp,targetPort,timeOut);
	}

	public void sendData(byte[] data,byte[][] aData,int first,int size,String targetIp,int targetPort,long timeOut){
		// Null or empty data sends nothing, does not sleep and does not check the stop flag.
		if(data!=null && data.length>0){
			try {
				InetAddress address = InetAddress.getByName(targetIp);
				StringBuilder dataH = new StringBuilder();
				for(int i=0;i<data.length;i++) {
					// Masking gives the unsigned value, so bytes {-1, 16} build the text "255,16".
					int value = data[i] & 0xFF;
					dataH.append(value);
					if (i < data.length - 1) {
						dataH.append(",");
					}
				}
				DatagramPacket outPacket = new DatagramPacket(data, data.length,address, targetPort);
				mSocket.send(outPacket);
			} catch (UnknownHostException e) {
				e.printStackTrace();
				mIsStop = true;
			} catch (IOException e) {
			}
			try {
				// The sleep runs after each send attempt, so timeOut paces repeated calls. A
				// negative value makes Thread.sleep throw IllegalArgumentException.
				Thread.sleep(timeOut);
			} catch (InterruptedException e) {
				e.printStackTrace();
				mIsStop = true;
			}
			// This check comes after the sleep, so an interrupt() made during the call closes the
			// socket when the call ends.
			if(mIsStop){
				close();
			}
		}
	}
}

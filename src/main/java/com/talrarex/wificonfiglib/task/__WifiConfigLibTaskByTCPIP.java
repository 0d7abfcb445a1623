/*
 * Sends an encrypted SSID and password payload to a device over one TCP socket and turns the
 * device's replies into result objects. executeForResults opens the socket to the given ip and
 * port and builds mGenerator. It then repeats a write followed by one timed, fixed-length read
 * until enough replies arrive or the repeat count runs out. A reply whose first byte is -101 goes
 * through __putEsptouchResult, which counts it and adds a result under the lock on
 * mEsptouchResultList. __interrupt closes the socket at most once, and each task object can run
 * only once.
 */
package com.talrarex.wificonfiglib.task;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.talrarex.wificonfiglib.IWifiConfigLibListener;
import com.talrarex.wificonfiglib.IWifiConfigLibResult;
import com.talrarex.wificonfiglib.WifiConfigLibResult;
import com.talrarex.wificonfiglib.protocol.TouchData;
import com.talrarex.wificonfiglib.protocol.WifiConfigLibGenerator;
import com.talrarex.wificonfiglib.security.ITouchEncryptor;
import com.talrarex.wificonfiglib.util.ByteUtil;
import com.talrarex.wificonfiglib.util.SPUtil;
import com.talrarex.wificonfiglib.util.SimpleCipherUtil;
import com.talrarex.wificonfiglib.util.TouchNetUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class __WifiConfigLibTaskByTCPIP implements __IWifiConfigLibTask {
    private static final int ONE_DATA_LEN = 3;
    private static final String TAG = "__EsptouchTaskByTCP";

    private final ITouchEncryptor mEncryptor;
    private final String apssid;
    private final String appwd;
    /**
     * Raw bytes taken from the TouchData arguments, handed unchanged to the generator.
     */
    private final byte[] mApSsid;
    private final byte[] mApPassword;
    private final String mIp;
    private final int mPort;
    private final byte[] mApBssid;
    /**
     * Built in executeForResults; the listen methods read its SSID, password and encrypted data,
     * so it must exist before they run.
     */
    private IWifiConfigLibGenerator mGenerator;

    private boolean ssidWithZh = false;
    /**
     * Becomes true once the result list holds at least the expected result count;
     * executeForResults reads it after each round.
     */
    private volatile boolean mIsSuc = false;
    /**
     * Set by interrupt(); its value is copied into the placeholder failure result.
     */
    private AtomicBoolean mIsCancelled;
    /**
     * Also serves as the lock that guards mBssidTaskSucCountMap.
     */
    private final List<IWifiConfigLibResult> mEsptouchResultList;

    /**
     * Counts replies per bssid, so a result is added only once its count reaches the threshold
     * from mParameter.
     */
    private volatile Map<String, Integer> mBssidTaskSucCountMap;

    private IWifiConfigLibListener mEsptouchListener;

    /**
     * Set only inside the synchronized __interrupt, so the thread and socket are torn down at most
     * once.
     */
    private volatile boolean mIsInterrupt = false;
    private volatile boolean mIsExecuted = false;

    private IWifiConfigLibParameter mParameter;
    private final Context mContext;

    private Thread mTask;
    private Socket mSocket;

    /**
     * Only stores its arguments and reads two saved strings from SPUtil, each defaulting to
     * "null"; no network work happens until executeForResults.
     */
    public __WifiConfigLibTaskByTCPIP(Context context, TouchData apSsid, TouchData apBssid,
                                      TouchData apPassword, String ip, int port,
                                      ITouchEncryptor encryptor, IWifiConfigLibParameter parameter) {
        Log.i(TAG, "Welcome Esptouch " + "");
        mContext = context;
        mEncryptor = encryptor;
        mApSsid = apSsid.getData();
        mApPassword = apPassword.getData();
        mIp = ip;
        mPort = port;
        mApBssid = apBssid.getData();
        mIsCancelled = new AtomicBoolean(false);
        mParameter = parameter;
        mEsptouchResultList = new ArrayList<>();
        mBssidTaskSucCountMap = new HashMap<>();
        apssid = SPUtil.get(context, "APSSID", "null");
        appwd = SPUtil.get(context, "APPWD", "null");


    }

    /**
     * Adds a result only after enough replies for the same bssid. With a threshold of 2, the first
     * call raises the count to 1 and returns; the second raises it to 2 and adds the result.
     */
    private void __putEsptouchResult(boolean isSuc, String bssid, InetAddress inetAddress,
                                     String ssid, String password, String version) {
        synchronized (mEsptouchResultList) {
            Integer count = mBssidTaskSucCountMap.get(bssid);
            if (count == null) {
                count = 0;
            }
            count++;
            mBssidTaskSucCountMap.put(bssid, count);
            boolean isSucCountEnough = count >= mParameter.getThresholdSucBroadcastCount();
            if (!isSucCountEnough) {
                return;
            }
            boolean isNewAdd = true;
            // Skips a bssid that already has a result, so later replies do not add duplicates or
            // notify the listener again.
            for (IWifiConfigLibResult esptouchResult : mEsptouchResultList) {
                if (esptouchResult.getBssid().equals(bssid)) {
                    isNewAdd = false;
                    break;
                }
            }
            if (isNewAdd) {
                IWifiConfigLibResult newResult = new WifiConfigLibResult(isSuc, bssid, inetAddress, ssid, password, version);
                Log.d(TAG, "__putEsptouchResult() " + newResult.toString());
                mEsptouchResultList.add(newResult);
                if (mEsptouchListener != null) {
                    // The listener runs while the list lock is held.
                    mEsptouchListener.onEsptouchResultAdded(newResult);
                }
            }
        }
    }

    /**
     * Never returns an empty list: when nothing succeeded it adds a failure result carrying the
     * current cancelled flag. The returned list is the task's own list.
     */
    private List<IWifiConfigLibResult> __getEsptouchResultList() {
        synchronized (mEsptouchResultList) {
            if (mEsptouchResultList.isEmpty()) {
                WifiConfigLibResult esptouchResultFail = new WifiConfigLibResult(false, null, null, null, null, null);
                esptouchResultFail.setIsCancelled(mIsCancelled.get());
                mEsptouchResultList.add(esptouchResultFail);
            }
            return mEsptouchResultList;
        }
    }

    private synchronized void __interrupt() {
        if (!mIsInterrupt) {
            mIsInterrupt = true;

            //interrupt the current socket thread
            if (mTask != null) {
                // The reference is cleared so a later __interrupt cannot touch the same thread
                // again.
                mTask.interrupt();
                mTask = null;
            }
            // interrupt the current socket
            if (mSocket != null) {
                try {
                    // Closing the socket makes any read blocked on it fail with an exception.
                    mSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setSsidWithZh(boolean ssidWithZh) {
        this.ssidWithZh = ssidWithZh;
    }

    @Override
    public void interrupt() {
        // The flag is set before teardown so a placeholder result built afterwards reports the
        // task as cancelled.
        mIsCancelled.set(true);
        __interrupt();
    }

    /**
     * Runs a background thread that keeps reading replies until the expected result count is
     * reached or the task is interrupted.
     */
    private void __listenAsyn(final int expectDataLen, Socket socket) {
        mTask = new Thread() {
            @Override
            public void run() {
                long startTimestamp = System.currentTimeMillis();
                byte[] receiveBytes = new byte[expectDataLen];
                InputStream socketInputStream = null;
                while (mEsptouchResultList.size() < mParameter.getExpectTaskResultCount()
                        && !mIsInterrupt) {

                    try {
                        socketInputStream = socket.getInputStream();
                        socketInputStream.read(receiveBytes);

                        byte type = receiveBytes[0];

                        String strReceive = ByteUtil.bytes2HexStr(receiveBytes);
                        Log.d(TAG, "receiveBytes：" + strReceive);

                        // -101 marks a response from the device
                        if (type == -101) {
                            // Compares the reply and the sent encrypted data from index 1 onward,
                            // ignoring the first byte of each; the arrays only match when both
                            // have the same length.
                            byte[] receiveData = new byte[expectDataLen - 1];
                            System.arraycopy(receiveBytes, 1, receiveData, 0,
                                    receiveData.length);

                            byte[] sendData = new byte[mGenerator.getEncryptedData().length - 1];
                            System.arraycopy(mGenerator.getEncryptedData(), 1, sendData, 0,
                                    sendData.length);

                            if (Arrays.equals(receiveData, sendData)) {
                                Log.i(TAG, "receiveData verify success");
                                String bssid = null;
                                String ssid = new String(mGenerator.getSsid(),
                                        Charset.forName("utf-8"));
                                String password = new String(mGenerator.getPassword(),
                                        Charset.forName("utf-8"));
                                String version = null;
                                __putEsptouchResult(true, bssid, null, ssid, password, version);
                            }
                        }
                    } catch (Exception e) {
                        // Any read failure, including a closed socket, waits one second and then
                        // rechecks the loop condition.
                        e.printStackTrace();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                }

                // The thread sets the success flag and closes everything when it leaves the loop.
                mIsSuc = mEsptouchResultList.size() >= mParameter.getExpectTaskResultCount();
                __interrupt();

            }
        };

        mTask.start();
    }

    /**
     * Performs a single blocking read of exactly expectDataLen bytes, bounded by the receive
     * timeout.
     */
    private void __listenSyn(int expectDataLen, Socket socket) {
        if (socket == null) {
            Log.d(TAG, "__listenSyn() return");
            return;
        }

        long startTimestamp = System.currentTimeMillis();
        byte[] receiveBytes = new byte[expectDataLen];
        InputStream socketInputStream = null;

        try {
            // received the data ASAP if exist.
            int timeout = mParameter.getWaitUdpReceivingMillisecond();
            // With a negative timeout it returns before reading, and mIsSuc is not recomputed.
            if (timeout < 0) {
                return;
            }
            Log.i(TAG, "mSocketServer's new timeout is " + timeout + " milliseconds");
            // A read that exceeds this timeout throws and lands in the catch below, which waits
            // one second before returning.
            socket.setSoTimeout(timeout);

            socketInputStream = socket.getInputStream();
            socketInputStream.read(receiveBytes);

            byte type = receiveBytes[0];

            String strReceive = ByteUtil.bytes2HexStr(receiveBytes);
            Log.d(TAG, "receiveBytes：" + strReceive);

            // -101 marks a response from the device
            if (type == -101) {
                Log.i(TAG, "receive correct data");

                // byte 1 holds the MAC length, the MAC follows from byte 2
                byte macLen = receiveBytes[1];
                // For a reply starting with -101, 6 and then six bytes, macLen is 6 and bytes 2 to
                // 7 are copied. If the reply is shorter than macLen plus 2, arraycopy throws and
                // the catch handles it.
                byte[] macBytes = new byte[macLen];
                System.arraycopy(receiveBytes, 2, macBytes, 0, macLen);
                String mac = ByteUtil.bytes2MacAddr(macBytes);

                Log.i(TAG, "receiveData verify success, mac = " + mac);
                String bssid = null;
                String ssid = new String(mGenerator.getSsid(),
                        Charset.forName("utf-8"));
                String password = new String(mGenerator.getPassword(),
                        Charset.forName("utf-8"));
                // The formatted MAC is passed in the version position of the result.
                __putEsptouchResult(true, bssid, null, ssid, password, mac);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }

        mIsSuc = mEsptouchResultList.size() >= mParameter.getExpectTaskResultCount();
        if (mIsSuc) {
            // Closing the socket here ends further rounds, and executeForResults then returns on
            // the mIsSuc check.
            __interrupt();
        }
    }

    /**
     * Writes the whole encrypted payload once; a failed write is only logged, so the caller still
     * goes on to listen.
     */
    private void __executeSyn(IWifiConfigLibGenerator generator) {
        try {
            if (mSocket != null) {
                OutputStream raw = mSocket.getOutputStream();
                byte[] apSsidAndPassword = generator.getEncryptedData();
                String strSend = ByteUtil.bytes2HexStr(apSsidAndPassword);
                Log.d(TAG, "__execute data = " + strSend);
                raw.write(apSsidAndPassword);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the payload the same way but reports the current mIsSuc, which it does not change.
     */
    private boolean __execute(IWifiConfigLibGenerator generator) {
        try {
            OutputStream raw = mSocket.getOutputStream();
            byte[] apSsidAndPassword = generator.getEncryptedData();
            String strSend = ByteUtil.bytes2HexStr(apSsidAndPassword);
            Log.d(TAG, "__execute data = " + strSend);
            raw.write(apSsidAndPassword);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mIsSuc;
    }

    private void __checkTaskValid() {
        // A second execution attempt throws, whichever execute method is called.
        if (mIsExecuted) {
            throw new IllegalStateException("the Esptouch task could be executed only once");
        }
        mIsExecuted = true;
    }

    @Override
    public IWifiConfigLibResult executeForResult() throws RuntimeException {
        // get(0) always finds an element, since __getEsptouchResultList adds a failure entry when
        // the list is empty.
        return executeForResults(1).get(0);
    }

    @Override
    public boolean isCancelled() {
        return mIsCancelled.get();
    }

    @Override
    public List<IWifiConfigLibResult> executeForResults(int expectCount) throws RuntimeException {
        __checkTaskValid();
        //save the expect count
        mParameter.setExpectTaskResultCount(expectCount);
        //open the socket to the device
        try {
            mSocket = new Socket(mIp, mPort);
            // The sending timeout is the read timeout until __listenSyn replaces it with the
            // receiving timeout.
            mSocket.setSoTimeout(mParameter.getWaitUdpSendingMillisecond());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the connection failed, mSocket is still null and the caller receives the single
        // failure result.
        if (mSocket == null) {
            return __getEsptouchResultList();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Don't call the esptouch Task at Main(UI) thread directly.");
        }

        // The generator also receives the phone's local address.
        InetAddress localInetAddress = TouchNetUtil.getLocalInetAddress(mContext);

        // create the generator
        mGenerator = new WifiConfigLibGenerator(mApSsid, mApBssid, mApPassword, ssidWithZh, localInetAddress,mEncryptor);
        int sendRepeatTime = 0;

        // The post-increment makes the loop run exactly getTotalRepeatTime rounds; with 3, the
        // checks see 0, 1 and 2.
        while (sendRepeatTime++ < mParameter.getTotalRepeatTime()) {
            __executeSyn(mGenerator);
            // Unless the receive timeout is negative, this calls __interrupt once enough results
            // have arrived, which closes mSocket and sets mIsInterrupt.
            __listenSyn(mParameter.getEsptouchResultTotalLen(), mSocket);

            if (mIsSuc) {
                return __getEsptouchResultList();
            }
        }
        // When no round succeeded and nothing interrupted the task, it waits one more receive
        // period and then closes the socket itself.
        if (!mIsInterrupt) {
            try {
                Thread.sleep(mParameter.getWaitUdpReceivingMillisecond());
            } catch (InterruptedException e) {
                // sleep interrupted, possibly by the first response
                if (mIsSuc) {
                    return __getEsptouchResultList();
                }
                __interrupt();
                return __getEsptouchResultList();
            }

            __interrupt();
        }

        // Reached only when no success return happened in the loop or in the sleep handler.
        SimpleCipherUtil.updateTable();

        return __getEsptouchResultList();

    }

    @Override
    public void setEsptouchListener(IWifiConfigLibListener esptouchListener) {
        // The listener is called from __putEsptouchResult on whichever thread adds a result, while
        // the list lock is held.
        mEsptouchListener = esptouchListener;
    }
}

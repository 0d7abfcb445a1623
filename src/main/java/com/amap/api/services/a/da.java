/*
 * Wraps incoming bytes in a JSON request body with a pinfo string and an els array holding the
 * data. The override a turns the bytes into a string, builds the body and turns it back into
 * bytes. b(Context) builds pinfo by formatting the stored pattern with the stored arguments,
 * passing the bytes through the supplied cm_2's b method and converting the result to a string.
 */
package com.amap.api.services.a;

import android.content.Context;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class da extends de {

	private Context 	a;
	private String b;
	private Object[] f;
	private cm_2 e;

	public da(Context context, de next, cm_2 cipher, String format, Object... args) {
		super(next);

		this.a = context;
		this.b = format;
		this.e = cipher;
		this.f = args;
	}

	@Override
	protected byte[] a(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String dataStr = bs.a(data);
		// A null or empty string from the input yields null instead of a body with an empty els
		// array.
		if (TextUtils.isEmpty(dataStr)	) {
			return null;
		}
		String elsStr = b(a);
		// dataStr goes between the brackets as it is and elsStr goes between the quotes as it is,
		// so both must already be valid at those places in JSON.
		String reqStr = "{\"pinfo\":\"" + elsStr + "\",\"els\":[" + dataStr
				+ "]}";

		byte[] reqData = bs.a(reqStr);
		return reqData;
	}

	private String a(Context context) {
		String nfcTag = "";
		try {
			// Any failure, whether from bs.c or a pattern that does not match f, is logged and the
			// method returns an empty string instead of throwing.
			nfcTag = String.format(bs.c(b), f);
		} catch (Throwable t) {
			t.printStackTrace();
			cg.c(t, "ofm", "gpj");
		}
		return nfcTag;
	}

	private String b(Context context) throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		String nfcTag = a(context);
		byte[] elsStr = bs.a(nfcTag);
		elsStr = e.b(elsStr);
		return bs.a(elsStr);
	}
}

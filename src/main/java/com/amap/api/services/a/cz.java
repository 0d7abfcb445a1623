/*
 * Extends de, optionally with a next de passed to the constructor, and overrides a(byte[]) to
 * return what the b method of its co instance gives for the input bytes.
 */
package com.amap.api.services.a;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class cz extends de {

	private cm_2 a = new co();

	public cz() {

	}

	public cz(de next) {
		super(next);
	}

	@Override
	protected byte[] a(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		return a.b(data);
	}
}

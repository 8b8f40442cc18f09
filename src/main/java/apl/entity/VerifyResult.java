/*
 * Outcome of a session-key check: either a failure message or the matched Skey.
 */
package apl.entity;

import apl.json.RetMsg;

import auth.enums.ENUM_VerifyResult;

public class VerifyResult {
	private RetMsg failureMsg;
	private Skey skey;

	public VerifyResult(RetMsg failureMsg, Skey skey) {
		this.failureMsg = failureMsg;
		this.skey = skey;
	}

	/**
	 * Pass or fail depends only on whether skey is non-null; failureMsg is not consulted.
	 */
	public ENUM_VerifyResult getResult() {
		return skey == null ? ENUM_VerifyResult.VERRES_FAIL : ENUM_VerifyResult.VERRES_PASS;
	}

	public RetMsg getFailureMsg() {
		return failureMsg;
	}

	public Skey getSkey() {
		return skey;
	}

	public boolean isHasSkey() {
		return skey != null;
	}

	/**
	 * Returns the Skey itself as its RequestInfo, so this is null on failure.
	 */
	public RequestInfo getRequestInfo() {
		return skey;
	}
}

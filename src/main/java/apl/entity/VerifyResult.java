package apl.entity;

import apl.json.RetMsg;

import auth.enums.ENUM_VerifyResult;

public class VerifyResult {
	private ENUM_VerifyResult result;
	private RetMsg failureMsg;
	private Skey skey;

	public VerifyResult(ENUM_VerifyResult result, RetMsg failureMsg, Skey skey) {
		this.result = result;
		this.failureMsg = failureMsg;
		this.skey = skey;
	}

	public ENUM_VerifyResult getResult() {
		return result;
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

	public RequestInfo getRequestInfo() {
		return skey;
	}
}

package com.jalbenix;

/**
 * Body of the request that establishConnection posts. The password is the shared secret of
 * RequestHash and is not sent.
 */
public class Request {
	public String AccountNumber;
	public String ApiLoginInstance;
	public String NumberofHistoryRecord;
	public String ShareorLoan;
	public String Suffix;
	public String RequestHash;

	public Request(String AccountNumber, String ApiLoginInstance,
			String NumberofHistoryRecord, String ShareorLoan, String Suffix,
			String Passowrd) {
		this.AccountNumber = AccountNumber;
		this.ApiLoginInstance = ApiLoginInstance;
		this.NumberofHistoryRecord = NumberofHistoryRecord;
		this.ShareorLoan = ShareorLoan;
		this.Suffix = Suffix;
		// HmacSHA512 of the five values joined in this order, signed with the password
		RequestHash = JalbenixFrameWork.sharedSecretClientPassword_Im(AccountNumber
				+ ApiLoginInstance + NumberofHistoryRecord + ShareorLoan + Suffix, Passowrd);
	}
}

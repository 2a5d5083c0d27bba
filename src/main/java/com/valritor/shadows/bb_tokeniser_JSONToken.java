/*
 * Pairs a token type code with a value; g_new overwrites both, so one instance, such as
 * g_reusableToken, can be refilled.
 */
package com.valritor.shadows;

class bb_tokeniser_JSONToken {
	static bb_tokeniser_JSONToken g_reusableToken;
	int f_tokenType=0;
	Object f_value=null;
	public bb_tokeniser_JSONToken g_new(int t_tokenType,Object t_value){
		f_tokenType=t_tokenType;
		f_value=t_value;
		return this;
	}
}

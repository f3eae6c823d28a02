// Stand-in for the AdColony ad SDK: an ad that is never shown.
package com.jirbo.adcolony;

public class AdColonyAd {
	public void show() {
	}
}

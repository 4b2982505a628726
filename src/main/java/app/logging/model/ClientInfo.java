/*
 * Pairs a client type with optional Android device details for log requests. Both fields may be
 * null. equals and hashCode use both fields in the same order, so equal instances hash alike, and
 * comparison accepts any ClientInfoBase through its getters.
 */
package app.logging.model;

public final class ClientInfo extends ClientInfoBase {
	public final AndroidClientInfoBase androidClientInfo;
	public final ClientType clientType;

	public ClientInfo(ClientType clientType, AndroidClientInfoBase androidClientInfo) {
		this.clientType = clientType;
		this.androidClientInfo = androidClientInfo;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof ClientInfoBase) {
			ClientInfoBase that = (ClientInfoBase) object;
			ClientType type = this.clientType;
			// clientType is compared first; a null only matches null, and a mismatch skips
			// straight to false.
			if (type != null ? type.equals(that.getClientType()) : that.getClientType() == null) {
				AndroidClientInfoBase info = this.androidClientInfo;
				// The nested device info is compared with its own equals, which looks at every
				// device field.
				if (info == null) {
					if (that.getAndroidClientInfo() == null) {
						return true;
					}
				} else if (info.equals(that.getAndroidClientInfo())) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	@Override
	public final AndroidClientInfoBase getAndroidClientInfo() {
		return androidClientInfo;
	}

	@Override
	public final ClientType getClientType() {
		return clientType;
	}

	@Override
	public final int hashCode() {
		ClientType type = this.clientType;
		int infoHash = 0;
		// The same multiply-then-XOR scheme as the other models. With both fields null it is
		// (1000003 ^ 0) * 1000003, which overflows int to -721379959, then XORed with 0.
		int hashCode = ((1 * 1000003) ^ (type == null ? 0 : type.hashCode())) * 1000003;
		AndroidClientInfoBase info = this.androidClientInfo;
		if (info != null) {
			infoHash = info.hashCode();
		}
		return hashCode ^ infoHash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ClientInfo{clientType=");
		sb.append(this.clientType);
		sb.append(", androidClientInfo=");
		sb.append(this.androidClientInfo);
		sb.append("}");
		return sb.toString();
	}
}

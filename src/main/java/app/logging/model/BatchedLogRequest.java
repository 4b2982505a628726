/*
 * Wraps a list of LogRequest into one batch. Equality and hashing come from the list's own
 * contract, so two batches are equal when their lists hold equal requests in the same order.
 */
package app.logging.model;

import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase {
	public final List<LogRequest> logRequests;

	public BatchedLogRequest(List<LogRequest> logRequests) {
		this.logRequests = logRequests;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof BatchedLogRequestBase) {
			// logRequests has to be non-null here and in hashCode, or a NullPointerException is
			// thrown.
			return this.logRequests.equals(((BatchedLogRequestBase) object).getLogRequests());
		}
		return false;
	}

	@Override
	public final List<LogRequest> getLogRequests() {
		return logRequests;
	}

	@Override
	public final int hashCode() {
		// Example: an empty list has hash 1, so an empty batch hashes to 1000003 ^ 1 = 1000002.
		return (1 * 1000003) ^ this.logRequests.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("BatchedLogRequest{logRequests=");
		sb.append(this.logRequests);
		sb.append("}");
		return sb.toString();
	}
}

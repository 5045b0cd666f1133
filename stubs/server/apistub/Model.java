// Stand-in for the app's backend, for runs and tests: the in-memory records ApiServer keeps.
// Not part of the app. Fields named like JSON keys are written out by Gson as they are; transient ones stay internal.
package apistub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Model {

	private Model() {
	}

	/** A coach account with its profile (verify_info) and wallet. */
	static class User {
		String id, phone, password, group = "11";
		/** Scalar verify_info fields by JSON key (firstname, status, remind, ...); null/absent = not set. */
		final Map<String, String> info = new LinkedHashMap<String, String>();
		int isCertified;
		List<String> teachArea = new ArrayList<String>(), teachRange = new ArrayList<String>();
		List<String> tishiPic = new ArrayList<String>(), changguanPic = new ArrayList<String>();
		List<String> diplomaIds = new ArrayList<String>(), honorIds = new ArrayList<String>();
		String identityId;
		/** Withdrawable money in cents, and the default payout account. */
		long totalCents;
		String cashCode = "", alipay, wechat;
	}

	/** Last SMS code sent to a phone; purpose "reg" or "reset". */
	static class Sms {
		String purpose, code;
		boolean used;
	}

	/** Real-name record; serialized as verify_info.identity and IdentityInsertResult.data. */
	static class Identity {
		String id, name, number, type, image, status;
		transient String userId;
	}

	/** Certificate (type "1") or honor (type "2"). */
	static class Diploma {
		String id, userId, type, nameId, name, image, jigou, levelId, levelName, status, createTime;
	}

	/** A published private course: one date, contiguous half-hour slots. */
	static class Course {
		String id, userId, group, price, home, place, studentCount, note, refund;
		LocalDate date;
		List<String> slots = new ArrayList<String>();
	}

	/** A student's booking of a course; state "booked", "completed" or "refunded". */
	static class Order {
		String id, courseId, teacherId, student, phone, quantity, note, location, title, refund, state;
		long cents;
		LocalDateTime start, end, added;
	}

	/** Balance log row: type 1 order income / 2 other money; status 0 pending / 1 settled. */
	static class Log {
		String id, userId, orderId, type, status, title;
		long cents;
		LocalDateTime at;
	}

	static class Withdrawal {
		String id, userId, cashCode, account, status;
		long cents;
		LocalDateTime at;
	}

	/** Notification row, written out as it is. */
	static class Notice {
		String id, user_id, status = "0", v_status, v_status_cn, user_type = "11", create_time, title, content, var_data;
		int type;
	}
}

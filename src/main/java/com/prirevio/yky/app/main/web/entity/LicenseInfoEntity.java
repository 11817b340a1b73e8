/*
 * Holds recognized business-license content: one result object with fourteen named items, each
 * pairing recognized text with a rectangle given by top, left, width and height. All fields are
 * public and uninitialized, so any item that is never assigned stays null. Every class here is
 * Serializable and declares no serialVersionUID, so renaming or retyping any field, including the
 * Chinese-named ones, changes the default serialized form.
 */
package com.prirevio.yky.app.main.web.entity;

import java.io.Serializable;

/**
 * @Description : 营业信息
 */
public class LicenseInfoEntity implements Serializable {

	public long log_id;
	public int direction;
	public int words_result_num;
	/**
	 * Null until assigned, so callers must check it before reading any item.
	 */
	public WordsResultBean words_result;

	public static class WordsResultBean implements Serializable{
		/**
		 * Each Chinese-named field is typed by the bean whose English class name matches it; for
		 * example, 法人 holds a LegalPersonBean.
		 */
		public TypeBean 类型;
		public PaidInCapitalBean 实收资本;
		public RegistrationAuthorityBean 登记机关;
		public EstablishDateBean 成立日期;
		public AddressBean 地址;
		public TaxRegistrationBean 税务登记号;
		public FormBean 组成形式;
		public CreditCodeBean 社会信用代码;
		public BusinessScopeBean 经营范围;
		public CertificateNumberBean 证件编号;
		public CompanyNameBean 单位名称;
		public ValidityBean 有效期;
		public RegisteredCapitalBean 注册资本;
		public LegalPersonBean 法人;

		/**
		 * Every item bean has the same shape: words holds the text, and location holds its box.
		 */
		public static class TypeBean implements Serializable{

			public LocationBean location;
			public String words;

			/**
			 * Each item bean declares its own LocationBean, so TypeBean.LocationBean and
			 * PaidInCapitalBean.LocationBean are different types even though their fields are
			 * identical, and copying a box between items needs field-by-field assignment.
			 */
			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		/**
		 * This bean has the same words-plus-location shape as TypeBean, but neither type can be
		 * assigned to the other.
		 */
		public static class PaidInCapitalBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class RegistrationAuthorityBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class EstablishDateBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class AddressBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class TaxRegistrationBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class FormBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class CreditCodeBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class BusinessScopeBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class CertificateNumberBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class CompanyNameBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		/**
		 * Validity text is kept as received in words, and nothing here parses it into dates.
		 */
		public static class ValidityBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		public static class RegisteredCapitalBean implements Serializable{
			public LocationBean location;
			public String words;

			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}

		/**
		 * Last of the fourteen items; like the others, it stays null until assigned.
		 */
		public static class LegalPersonBean implements Serializable{
			public LocationBean location;
			public String words;

			/**
			 * These integers carry no units or bounds checks here, and a zero value looks the same
			 * as an unset one.
			 */
			public static class LocationBean implements Serializable{
				public int top;
				public int left;
				public int width;
				public int height;
			}
		}
	}
}

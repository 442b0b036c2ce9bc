package com.lanvibex.android.data.model.response

import E6.A_2
import E6.k_2
import E6.n_2
import E6.q_2
import p2.s_2
import t.d_2

class DirectorResponseJsonAdapter(moshi: A_2) : k_2() {

  /**
   * The index of each name matches its branch in the when below.
   */
  val options: s_2 = s_2.z("_id", "slug", "name", "original_name",)

  val stringAdapter: k_2 = moshi.a(String::class.java, emptySet<Annotation>(), "id")

  override fun a(reader: n_2): Any {
    reader.g()
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var originalName: String? = null
    while (reader.s()) {
      when (reader.N(options)) {
        // Each field stays null if its key is absent. A repeated key keeps the last value.
        0 -> id = stringAdapter.a(reader) as String?
        1 -> slug = stringAdapter.a(reader) as String?
        2 -> name = stringAdapter.a(reader) as String?
        3 -> originalName = stringAdapter.a(reader) as String?
        -1 -> {
          // Names outside options take this branch and are not stored.
          reader.X()
          reader.c0()
        }
      }
    }
    reader.k()
    return DirectorResponse(
      id = id,
      slug = slug,
      name = name,
      originalName = originalName,
    )
  }

  override fun e(writer: q_2, value: Any?) {
    val response = value as DirectorResponse?
    if (response == null) {
      // A null value throws rather than being written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.m("_id")
    stringAdapter.e(writer, response.id)
    writer.m("slug")
    stringAdapter.e(writer, response.slug)
    writer.m("name")
    stringAdapter.e(writer, response.name)
    writer.m("original_name")
    stringAdapter.e(writer, response.originalName)
    writer.h()
  }

  /**
   * 38 is the length of the string passed with it.
   */
  override fun toString(): String = d_2.e("GeneratedJsonAdapter(DirectorResponse)", 38)
}

#!/bin/bash
# Unpack AARs copied by dependency:copy, put their classes on the class path (target/classes,
# target/test-classes), compile every res/ dir with aapt2 and link them (app last, overlay
# semantics) to produce R.java (app + library packages), R2.java, and the binary resource APK
# that Robolectric loads. Ids listed in src/main/stable-ids.txt keep their values.
# usage: android-res.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
BASE=$1; T=$2; FW=$3
AARS=$T/aars; AARS_TEST=$T/aars-test; X=$T/aar; GEN=$T/generated-sources/r; APK=$T/resources.ap_
FLAT=$T/aapt2-flat; STABLE=$BASE/src/main/stable-ids.txt
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
rm -rf "$FLAT" "$GEN"; mkdir -p "$X" "$T/classes" "$T/test-classes" "$GEN" "$FLAT"
# Libraries whose classes still name android.support classes (Gradle builds run Jetifier on them):
# their class names are rewritten to AndroidX by tools/Jetify.java before they go on the class path.
JETIFY=" refresh-layout-kernel refresh-drawable-paint refresh-header-classics refresh-footer-classics "
unpack() { # aar-file dest-classes-dir
  local n; n=$(basename "$1" .aar); rm -rf "$X/$n"; mkdir -p "$X/$n"
  (cd "$X/$n" && jar xf "$1")
  if [[ "$JETIFY" == *" $n "* ]]; then
    java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" "$BASE/tools/Jetify.java" "$X/$n/classes.jar" "$X/$n/classes-jetified.jar"
    mv "$X/$n/classes-jetified.jar" "$X/$n/classes.jar"
  fi
  for j in "$X/$n"/classes.jar "$X/$n"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$j" && rm -rf META-INF)
  done
  return 0
}
for a in "$AARS"/*.aar; do unpack "$a" "$T/classes"; done
for a in "$AARS_TEST"/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done
# aapt2 compile: one flat-zip per res dir (AAR res/ used as shipped, no rewrites).
# -R: libraries first, app last (overlay: the last definition of a resource wins);
# --extra-packages: every library whose R.txt is non-empty.
R=(); PKGS=()
for d in "$X"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$FLAT/lib-$n.zip"
    R+=(-R "$FLAT/lib-$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
R+=(-R "$FLAT/app.zip")
A=(); [ -d "$BASE/src/main/assets" ] && A=(-A "$BASE/src/main/assets")
ST=(); [ -f "$STABLE" ] && ST=(--stable-ids "$STABLE")
# R classes of other packages that the code reads (no library of theirs is on the class path)
PKGS+=(androidx.legacy.v4 com.zhy.autolayout)
EXTRA=$(printf "%s\n" "${PKGS[@]}" | sort -u | paste -sd:)
set -x
aapt2 link --auto-add-overlay -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  "${ST[@]}" --emit-ids "$T/aapt2-ids.txt" "${A[@]}" "${R[@]}" \
  --java "$GEN" --extra-packages "$EXTRA" -o "$APK"
set +x
# R2 (ButterKnife-style): same constants, class renamed
P=$GEN/${APP_PKG//.//}
sed -e 's/^public final class R {/public final class R2 {/' "$P/R.java" > "$P/R2.java"

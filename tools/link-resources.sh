#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar: its classes into target/classes, its res for
# Debian's aapt, which links them with the app's resources: R.java for the app and for every AAR
# package into $1, and target/resources.ap_ for Robolectric.
set -euo pipefail
gen="$1"
mkdir -p "$gen" target/classes
args=()
packages=()
for aar in target/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  [ -f "$dir/classes.jar" ] && (cd target/classes && jar xf "../../$dir/classes.jar" && rm -rf META-INF)
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
  --extra-packages "$extra"
